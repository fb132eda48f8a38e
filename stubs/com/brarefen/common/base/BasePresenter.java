/*
 * Stand-in for the maker's common library (com.brarefen.common), which no registry serves:
 * the presenter side of a screen.
 */
package com.brarefen.common.base;

public interface BasePresenter {
}
