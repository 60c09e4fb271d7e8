/*
 * Holds three mutable strings, header, body and action text, set together by the constructor.
 */
package unnamed;

public class TextTriple {
    public TextTriple(String headerText, String bodyText, String actionText) {
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.actionText = actionText;
    }

    public String headerText;
    public String bodyText;
    public String actionText;
}
