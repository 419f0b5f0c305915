/*
 * Single-method callback, so a lambda or a method reference such as a list's add can serve.
 */
package app.text;

/**
 * Receives the text that StringUtils.deliverText builds; its caller supplies it.
 */
public interface TextSink {

    void write(String text);
}
