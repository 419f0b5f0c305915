/*
 * Immutable holder of the drawable id that ClockAdapter shows and sends to the preview.
 */
package app.gallery.ui.clock.list;

/**
 * One clock of the gallery: the drawable id of its preview.
 */
public final class ClockBean {

    public final int resId;

    public ClockBean(final int resId) {
        this.resId = resId;
    }
}
