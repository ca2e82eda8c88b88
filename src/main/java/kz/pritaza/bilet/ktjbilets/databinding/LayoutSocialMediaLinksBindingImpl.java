/*
 * Concrete data binding for the layout_social_media_links layout, with four icon views and no
 * variables or expressions. The constructor maps the view tree into five slots, hands them to the
 * base class, tags the root and marks the binding dirty. A later executeBindings only clears the
 * dirty flag, since nothing is bound.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kz.pritaza.bilet.ktjbilets.R;

public class LayoutSocialMediaLinksBindingImpl extends LayoutSocialMediaLinksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each icon id to its slot in the bindings array. Slot 0 is left to the LinearLayout
        // root, which the constructor passes on as llSocialMedia; mapBindings is asked for 5 slots
        // to cover indices 0 through 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFacebook, 1);
        sViewsWithIds.put(R.id.ivInstagram, 2);
        sViewsWithIds.put(R.id.ivTiktok, 3);
        sViewsWithIds.put(R.id.ivYoutube, 4);
    }

    public LayoutSocialMediaLinksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSocialMediaLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Removes the tag left on the root by the mapping step. setRootTag then stores this
        // binding on root so that it can be found again from the view.
        this.llSocialMedia.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It stays set until executeBindings resets the
                // value to 0, and while it is set hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so nothing is stored and every variableId yields true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
