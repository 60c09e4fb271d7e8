package extra;

/** Handler that App declares as a field and never sets. */
public class ExtraHandler {
}
