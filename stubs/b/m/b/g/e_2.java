package b.m.b.g;

/**
 * Stand-in (stubs/) for the popup library's popup options, under the name the binding uses; the
 * stand-in dialog needs none.
 */
public class e_2 {
}
