/*
 * Repositions a tab item's icon badge whenever the layout of the observed view changes, with the
 * kind choosing the behaviour.
 */
package view.listeners;

import app.dashboard.nav.NavItemView;
import app.dashboard.tabs.TabItemView;
import app.parcel.creators.IconBadge;

import android.graphics.Rect;
import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
    public final Object target;
    public final int kind;
    
    public LayoutChangeListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        switch (this.kind) {
            case 0: {
                throw null;
            }
            default: {
                // The target must be a TabItemView; the new and old layout coordinates passed in
                // go unused, because the icon's own drawing rectangle is measured instead.
                final NavItemView item = (TabItemView)this.target;
                final View iconView = item.iconView;
                // only a visible icon gets its badge moved
                if (iconView.getVisibility() == 0) {
                    final IconBadge badge = item.badge;
                    if (badge != null) {
                        // The badge bounds are set to the icon's drawing rectangle, which is in
                        // the icon's own coordinates, and the badge's anchor is then updated
                        // against the icon.
                        final Rect rect = new Rect();
                        iconView.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateAnchor(iconView, null);
                    }
                }
                return;
            }
        }
    }
}
