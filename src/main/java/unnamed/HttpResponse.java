/*
 * Pairs a raw HTTP response with a decoded body and an error body. success wraps a response only
 * when its isSuccessful flag is set; otherwise it reports through Failures.fail and returns null.
 * createSuccess builds a synthetic 200 OK HTTP/1.1 response for a localhost URL, with no headers,
 * and wraps the given unit value in it.
 */
package unnamed;

import java.util.ArrayList;

public final class HttpResponse<T> {
    public final Object body;
    public final ErrorBody errorBody;
    public final RawHttpResponse rawResponse;

    public HttpResponse(RawHttpResponse rawHttpResponse, Object body, EmptyErrorBody emptyErrorBody) {
        this.rawResponse = rawHttpResponse;
        this.body = body;
        this.errorBody = emptyErrorBody;
    }

    public static HttpResponse createSuccess(UnitValue unitValue) {
        EmptyErrorBody emptyErrorBody = ErrorBody.EMPTY;
        // An empty list with capacity 20 becomes the header array, so the synthetic response
        // carries no headers.
        ArrayList headerValues = new ArrayList<>(20);
        HttpProtocol protocol = HttpProtocol.HTTP_1_1;
        OutgoingRequestBuilder requestBuilder = new OutgoingRequestBuilder();
        requestBuilder.url("http://localhost/");
        OutgoingRequest request = new OutgoingRequest(requestBuilder);
        HeaderList headers = new HeaderList((String[]) headerValues.toArray(new String[0]));
        return success(unitValue, new RawHttpResponse(request, protocol, "OK", 200, null, headers, emptyErrorBody, null, null, null, null, 0L, 0L, null, NoResponseExtras.EMPTY));
    }

    public static HttpResponse success(Object body, RawHttpResponse rawResponse) {
        if (rawResponse.isSuccessful) {
            // A successful response is stored with a null error body.
            return new HttpResponse<>(rawResponse, body, null);
        }
        Failures.fail("rawResponse must be successful response");
        return null;
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
