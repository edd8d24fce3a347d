package solnelor.com.asyhttp;

/** The kinds of failure a request can end with. */
public enum ExceptionType {
    NETWORK("网络连接失败"),
    HTTP_STATUS("服务器返回错误状态"),
    PARSE("数据解析失败");

    /**
     * Each kind has one fixed message, which getDetail returns.
     */
    private final String detail;

    ExceptionType(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
