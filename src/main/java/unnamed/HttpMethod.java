package unnamed;

/**
 * HTTP 请求方法
 */
public enum HttpMethod {
    /**
     * get
     */
    GET,
    /**
     * post
     */
    POST,
    /**
     * delete
     */
    DELETE
}
