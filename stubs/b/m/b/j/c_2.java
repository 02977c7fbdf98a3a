package b.m.b.j;

/**
 * Stand-in (stubs/) for the popup library's button listener, under the name the binding uses.
 */
public interface c_2 {
    void a();
}
