/*
 * Only HTTP/1.0 and HTTP/1.1 can be represented; any other version has no constant.
 */
package http;

/** The HTTP versions a status line may name. */
public enum HttpVersion {
    HTTP_1_0,
    HTTP_1_1
}
