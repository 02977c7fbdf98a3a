package b.m.b.h;

/**
 * Stand-in (stubs/) for the popup library's popup positions, under the name the binding uses.
 */
public enum f_2 {
    Center
}
