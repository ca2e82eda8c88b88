/*
 * Maps SupportMenuItem instances to MenuItemWrapperICS wrappers and caches them, so wrapping the
 * same item again returns the same wrapper. The cache is created on first use and emptied by
 * clear, or trimmed by removeGroup and removeItem. Submenus are passed through unwrapped.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

abstract class MenuWrapperBase {
    final Context context;
    /**
     * Keys are SupportMenuItem instances and values are their wrappers; the map stays null until
     * the first item is wrapped.
     */
    private SimpleArrayMap wrappedItems;
    private SimpleArrayMap wrappedSubMenus;

    MenuWrapperBase(Context base) {
        this.context = base;
    }

    /**
     * Items that are not SupportMenuItem are returned as-is and never cached.
     */
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem)menuItem;
            if (this.wrappedItems == null) {
                this.wrappedItems = new SimpleArrayMap();
            }

            MenuItem wrappedItem = (MenuItem)this.wrappedItems.get(supportMenuItem);
            if (wrappedItem == null) {
                wrappedItem = new MenuItemWrapperICS(this.context, supportMenuItem);
                this.wrappedItems.put(supportMenuItem, wrappedItem);
            }

            return wrappedItem;
        } else {
            return menuItem;
        }
    }

    /**
     * Returns the submenu unchanged.
     */
    final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    final void clear() {
        if (this.wrappedItems != null) {
            this.wrappedItems.clear();
        }

        if (this.wrappedSubMenus != null) {
            this.wrappedSubMenus.clear();
        }

    }

    /**
     * Every cached item in the group is removed. The index steps back after removeAt because later
     * entries shift down: with matches at 0 and 1, removing 0 moves the second match to 0, and
     * decrementing re-checks index 0.
     */
    final void removeGroup(int groupId) {
        if (this.wrappedItems != null) {
            for (int i = 0; i < this.wrappedItems.size(); ++i) {
                if (((SupportMenuItem) this.wrappedItems.keyAt(i)).getGroupId() == groupId) {
                    this.wrappedItems.removeAt(i);
                    --i;
                }
            }
        }
    }

    /**
     * Only the first cached item with this id is removed; the loop returns right after it.
     */
    final void removeItem(int id) {
        if (this.wrappedItems != null) {
            for (int i = 0; i < this.wrappedItems.size(); ++i) {
                if (((SupportMenuItem) this.wrappedItems.keyAt(i)).getItemId() == id) {
                    this.wrappedItems.removeAt(i);
                    return;
                }
            }
        }
    }
}
