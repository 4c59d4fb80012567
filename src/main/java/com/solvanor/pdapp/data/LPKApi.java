package com.solvanor.pdapp.data;

import com.solvanor.pdapp.data.closeout.CloseoutRequestEnvelope;
import com.solvanor.pdapp.data.closeout.CloseoutResponseEnvelope;
import com.solvanor.pdapp.data.imageupload.ImageUploadRequestEnvelope;
import com.solvanor.pdapp.data.imageupload.ImageUploadResponseEnvelope;
import com.solvanor.pdapp.data.imageuploadcloud.ImageUploadCloudRequestEnvelope;
import com.solvanor.pdapp.data.imageuploadcloud.ImageUploadCloudResponseEnvelope;
import com.solvanor.pdapp.data.location.LocationRequestEnvelope;
import com.solvanor.pdapp.data.location.LocationResponseEnvelope;
import com.solvanor.pdapp.data.login.SoapLoginRequest;
import com.solvanor.pdapp.data.login.SoapLoginResponse;
import com.solvanor.pdapp.data.pdorders.soaporderlist.OrderListRequestEnvelope;
import com.solvanor.pdapp.data.pdorders.soaporderlist.OrderListResponseEnvelope;
import com.solvanor.pdapp.data.unassign.UnassignRequestEnvelope;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The order service's SOAP 1.1 calls. Every request is an XML envelope posted to the same
 * endpoint; the SOAPAction header names the operation. The reply to remove-driver is not read.
 */
public interface LPKApi {

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getPDByDriverRequest"})
    @POST("pdservice")
    Call<OrderListResponseEnvelope> getPDByDriverRequest(@Body OrderListRequestEnvelope body);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getValidateRequest"})
    @POST("pdservice")
    Call<SoapLoginResponse> getValidateRequest(@Body SoapLoginRequest body);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getPDRemoveDriverRequest"})
    @POST("pdservice")
    Call<Void> getPDRemoveDriver(@Body UnassignRequestEnvelope body);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getPDCloseoutRequest"})
    @POST("pdservice")
    Call<CloseoutResponseEnvelope> getPDCloseout(@Body CloseoutRequestEnvelope body);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getLatLongRequest"})
    @POST("pdservice")
    Call<LocationResponseEnvelope> getLatLong(@Body LocationRequestEnvelope body);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getImageInsertCloudRequest"})
    @POST("pdservice")
    Call<ImageUploadCloudResponseEnvelope> getImageInsertCloudRequest(@Body ImageUploadCloudRequestEnvelope body);

    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: getImageInsertRequest"})
    @POST("pdservice")
    Call<ImageUploadResponseEnvelope> getImageInsertRequest(@Body ImageUploadRequestEnvelope body);
}
