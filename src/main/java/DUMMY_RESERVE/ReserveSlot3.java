package DUMMY_RESERVE;

/** Reserved slot that App declares as a field and never sets. */
public class ReserveSlot3 {
}
