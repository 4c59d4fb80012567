package com.solvanor.pdapp.data.imageuploadcloud;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP reply envelope; only its Body is read.
 */
@Root(name = "Envelope", strict = false)
public class ImageUploadCloudResponseEnvelope {

    @Element(name = "Body", required = false)
    public ImageUploadCloudResponseBody body;
}
