/*
 * Wraps a Category for the dialog. Name and colour are written into it as they change, while the
 * budget is kept as text until getCategory parses it. The constructor turns an existing budget
 * into that text.
 */
package org.ixdavex.privacyfriendlyfinance.activities.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.persistence.Category;

/** Edits a category: name, budget (blank: none) and colour. */
public class CategoryDialogViewModel extends BaseObservable {
    private final Category category;
    /**
     * The budget as typed; it is parsed only in getCategory.
     */
    private String budget;

    public CategoryDialogViewModel(Category category) {
        this.category = category;
        // A null budget gives blank text; 5000 cents gives "50.00".
        budget = category.budget == null ? "" : CurrencyInputBindableViewModel.formatAmount(category.budget);
    }

    @Bindable
    public String getName() {
        return category.name;
    }

    public void setName(String name) {
        category.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
        notifyPropertyChanged(BR.budget);
    }

    @Bindable
    public int getColor() {
        return category.color;
    }

    public void setColor(int color) {
        category.color = color;
        notifyPropertyChanged(BR.color);
    }

    /** The category with what was entered. */
    public Category getCategory() {
        // Blank text, including spaces only, gives null, meaning no budget. Other text goes
        // through parseAmount, so "12.345" becomes 1235 cents (rounded half up) and unparsable
        // text such as "abc" becomes a 0 budget, not null.
        category.budget = budget.trim().isEmpty() ? null : CurrencyInputBindableViewModel.parseAmount(budget);
        return category;
    }
}
