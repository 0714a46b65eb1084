/*
 * Holds one built service method's settings: the constructor copies each value from a
 * ServiceMethodBuilder into final fields, taking the converter from the builder's retrofit object.
 * After construction the builder is no longer needed to read them.
 */
package unnamed;

import java.lang.reflect.Method;

final public class ServiceMethodInfo {
    final public ResponseConverter converter;
    final public String httpMethod;
    final public boolean hasBody;
    final public boolean isMultipart;
    final public boolean isFormEncoded;
    final public DeepLinkParser2[] parameterHandlers;
    final public String relativeUrl;
    final public Headers headers;
    final public MimeType body;
    final public boolean isSuspend;
    final public Class serviceClass;
    final public Method method;

    public ServiceMethodInfo(ServiceMethodBuilder builder) {
        this.serviceClass = builder.serviceClass;
        this.method = builder.method;
        // The converter is read from builder.retrofit rather than set on the builder for each
        // method.
        this.converter = builder.retrofit.converter;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.body = builder.body;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.hasBody = builder.hasBody;
        // The array reference is stored as it is, so later changes to the builder's array also
        // show here.
        this.parameterHandlers = builder.parameterHandlers;
        this.isSuspend = builder.isSuspend;
    }
}
