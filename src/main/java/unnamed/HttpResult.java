/*
 * Holds an HTTP outcome as a TextValue body, a status code and a message. Factory methods build
 * failures with negative sentinel codes, -1 for a null response and -3 for an I/O error, or wrap a
 * raw body string. isSuccess accepts only codes 200 to 299, so both sentinels count as failures.
 */
package unnamed;

public class HttpResult {
    public TextValue body;

    public int code;

    public String message;

    public HttpResult(TextValue textValue, int i, String str) {
        body = textValue;
        code = i;
        message = str;
    }

    public static HttpResult errorNullResponse() {
        return new HttpResult(null, -1, "Error,response is null");
    }

    public static HttpResult ioError() {
        return new HttpResult(null, -3, "Error,IO exception");
    }

    public static HttpResult parse(int i, String str, String str2) {
        TextValue createFrom = TextValue.of(str2);
        return new HttpResult(createFrom, i, str);
    }
    public static String messageOf(HttpResult httpResult) {
        return httpResult == null ? "Error,response is null" : httpResult.getMessage();
    }

    public TextValue getBody() {
        return body;
    }

    public boolean isSuccess() {
        int i = code;
        return i >= 200 && i < 300;
    }

    public String getMessage() {
        return message;
    }
}
