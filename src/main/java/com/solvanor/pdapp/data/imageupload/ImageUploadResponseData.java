/*
 * Holds the errorCode from an image upload response, which stays null when the element is absent.
 * Because toString wraps the value in single quotes, a missing code prints as 'null'.
 */
package com.solvanor.pdapp.data.imageupload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference ="http://shipping.example")
@Root(name = "getImageInsertResponse", strict = false)
public class ImageUploadResponseData {

    @Element(name = "errorCode", required = false)
    String errorCode;

    @Override
    public String toString() {
        return "ImageUploadResponseData{" +
                "errorCode='" + errorCode + '\'' +
                '}';
    }
}
