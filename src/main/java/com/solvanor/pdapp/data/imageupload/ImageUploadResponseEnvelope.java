package com.solvanor.pdapp.data.imageupload;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * SOAP reply envelope; only its Body is read.
 */
@Root(name = "Envelope", strict = false)
public class ImageUploadResponseEnvelope {

    @Element(name = "Body", required = false)
    public ImageUploadResponseBody body;
}
