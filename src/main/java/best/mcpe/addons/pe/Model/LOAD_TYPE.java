/*
 * Holds the single ordering choice that callers pass when they open a type list.
 */
package best.mcpe.addons.pe.Model;

/**
 * How a type list is ordered when it opens: POPULAR loads the most downloaded first.
 */
public enum LOAD_TYPE {
    POPULAR
}
