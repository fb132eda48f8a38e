/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * the view side of a screen.
 */
package com.brarefen.common.base;

public interface BaseView {
    void hideLoading();
}
