package com.velvedex.precision.components.html;

/**
 * Marker interface of the HTML components; it holds no constants of its own.
 */
public interface HtmlComponentsConstants {
}
