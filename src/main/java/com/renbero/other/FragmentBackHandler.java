package com.renbero.other;

/**
 * Implemented by fragments that want the back key first. util.BackHandlerHelper asks each visible
 * fragment; returning true means the press was used up and the activity does nothing more.
 */
public interface FragmentBackHandler {
    boolean onMyBackPressed();
}
