/*
 * Holds the errorCode from a cloud image upload response, or null when the element is absent.
 * toString puts the value inside single quotes, so a missing code shows as 'null'.
 */
package com.solvanor.pdapp.data.imageuploadcloud;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Namespace(reference ="http://shipping.example")
@Root(name = "getImageInsertCloudResponse", strict = false)
public class ImageUploadCloudResponseData {

    @Element(name = "errorCode", required = false)
    String errorCode;

    @Override
    public String toString() {
        return "ImageUploadCloudResponseData{" +
                "errorCode='" + errorCode + '\'' +
                '}';
    }
}
