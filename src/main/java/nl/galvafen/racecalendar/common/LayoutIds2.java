package nl.galvafen.racecalendar.common;

/**
 * Three layout ids, which must stay in step with the generated layout resources.
 */
public final class LayoutIds2 {
    public static final int layoutA  = 2131492865;
    public static final int layoutB  = 2131492866;
    public static final int layoutC  = 2131492867;
}
