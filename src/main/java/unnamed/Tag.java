/*
 * A plain holder pairing a label with a map of string attributes; setAttributes stores the
 * caller's map itself rather than a copy.
 */
package unnamed;

import java.util.Map;

public class Tag {
    public String label;
    public Map<String, String> attributes;

    public Map<String, String> getAttributes() {return attributes;}

    public String getLabel() {return label;}

    public void setLabel(String label) {this.label = label;}

    public void setAttributes(Map<String, String> attributes) {this.attributes = attributes;}
}
