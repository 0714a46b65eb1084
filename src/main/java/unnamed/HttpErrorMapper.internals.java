// finishA: members of HttpErrorMapper.java moved here verbatim: nothing calls mapError or mapHttpError (the class is only the network module's ErrorHandler definition, LambdaDispatcher3 9, which nothing resolves); they need AppError, ErrorKind, ErrorDto, ErrorDetails, MappedHttpError, Sanitizer, ServerException and a lowered HttpRequest that exist nowhere; kept out of the build.
    /**
     * Every listed kind wraps the given errorDto. Any other kind replaces it with a fresh default
     * ErrorDto and keeps only the throwable.
     */
    public final AppError mapError(ErrorKind errorKind, ErrorDto errorDto, Throwable th) {
        if (errorKind.equals(ErrorKind.NETWORK)) {
            return new AppError(errorDto, th);
        }
        if (errorKind.equals(ErrorKind.TIMEOUT)) {
            return new AppError(errorDto, th);
        }
        if (errorKind.equals(ErrorKind.SERVER)) {
            return new AppError(errorDto, th);
        }
        if (errorKind.equals(ErrorKind.CLIENT)) {
            return new AppError(errorDto, th);
        }
        if (errorKind.equals(ErrorKind.PARSING)) {
            return new AppError(errorDto, th);
        }
        Object companion = ErrorDto.Companion;
        ErrorDetailsCompanion detailsCompanion = ErrorDetails.Companion;
        ErrorDto defaultDto = new ErrorDto();
        return new AppError(defaultDto, th);
    }

    /**
     * Reads the request and response fields. If that throws IllegalStateException, only the
     * request fields are read.
     */
    public final MappedHttpError mapHttpError(Throwable th, HttpRequest httpRequest) {
        try {
            String url = httpRequest.getUrl().urlString;
            String method = httpRequest.getMethod().value;
            String headers = httpRequest.headers().toString();
            String content = httpRequest.getContent().toString();
            int statusCode = httpRequest.call().response().status().value;
            String responseHeaders = Sanitizer.sanitize(httpRequest.call().response().headers()).toString();
        } catch (IllegalStateException e) {
            String url2 = httpRequest.getUrl().urlString;
            String method2 = httpRequest.getMethod().value;
            String headers2 = httpRequest.headers().toString();
            String content2 = httpRequest.getContent().toString();
        }
        // Whatever the exception type, the result wraps th.
        if (th instanceof ServerException) {
            return new MappedHttpError(th);
        }
        if (th instanceof IOException) {
            return new MappedHttpError(th);
        }
        return new MappedHttpError(th);
    }
