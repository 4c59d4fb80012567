/*
 * Maps the response Body element to its single getImageInsertResponse child; because strict is
 * false, other children are skipped, and a missing child leaves the field null.
 */
package com.solvanor.pdapp.data.imageupload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class ImageUploadResponseBody {

    @Element(name = "getImageInsertResponse", required = false)
    public ImageUploadResponseData getImageInsertResponse;
}
