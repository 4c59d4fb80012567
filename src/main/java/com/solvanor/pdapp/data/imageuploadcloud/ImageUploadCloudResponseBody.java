/*
 * Maps the cloud upload response Body to its getImageInsertCloudResponse child. The field stays
 * null if that child is missing, and other elements are skipped since strict is false.
 */
package com.solvanor.pdapp.data.imageuploadcloud;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body", strict = false)
public class ImageUploadCloudResponseBody {

    @Element(name = "getImageInsertCloudResponse", required = false)
    public ImageUploadCloudResponseData getImageInsertCloudResponse;
}
