/*
 * An empty ViewModel with no state or methods of its own.
 */
package kz.pritaza.bilet.ktjbilets.view_model;

import androidx.lifecycle.ViewModel;

public class MainActivityViewModel extends ViewModel {
}
