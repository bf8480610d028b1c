/*
 * Inflates the category layout and binds a view model around a new Category. It wires the colour
 * picker to that model and shows an alert dialog. OK puts the category into the store's category
 * list and hands put's result to onStored. Cancel stores nothing.
 */
package org.ixdavex.privacyfriendlyfinance.activities;

import android.app.AlertDialog;

import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.databinding.DialogCategoryBinding;
import org.ixdavex.privacyfriendlyfinance.persistence.Category;

import java.util.function.Consumer;

/** The dialog that adds a category, its colour from the picker; OK stores it and hands it on. */
final class CategoryDialog {
    private CategoryDialog() {
    }

    static void show(MainActivity activity, Consumer<Category> onStored) {
        DialogCategoryBinding binding = DialogCategoryBinding.inflate(activity.getLayoutInflater());
        CategoryDialogViewModel viewModel = new CategoryDialogViewModel(new Category());
        binding.setViewModel(viewModel);
        // The picker starts at the model's colour. The listener is added only on the next line, so
        // this initial set cannot call back into setColor.
        binding.colorPickerView.setColor(viewModel.getColor(), false);
        // Each colour the user selects is written straight into the category through setColor, so
        // OK needs no extra step to read the picker.
        binding.colorPickerView.addOnColorSelectedListener(viewModel::setColor);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_category_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> onStored.accept(activity.store.put(activity.store.categories, viewModel.getCategory())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
