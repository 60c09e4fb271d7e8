package unnamed;

/** The same hidden-string stand-in under the name that some callers use: its methods are StringDecoder's. */
public class STLst extends StringDecoder {
}
