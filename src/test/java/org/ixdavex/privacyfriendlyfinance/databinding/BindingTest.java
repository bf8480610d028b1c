/*
 * Inflates the eight listed layouts through DataBindingUtil and checks that each yields its
 * generated Impl class. It then binds the account, category, transaction and repeating-transaction
 * dialogs to view models. Values must reach the views after an idle, and edits in the views must
 * reach the model. The last test gives the app's mapper and androidx's mapper a non-layout id,
 * views without a tag or with the wrong tag, and unknown names, and checks that every BR field
 * name comes back from its id.
 */
package org.ixdavex.privacyfriendlyfinance.databinding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.ixdavex.privacyfriendlyfinance.BR;
import org.ixdavex.privacyfriendlyfinance.DataBinderMapperImpl;
import org.ixdavex.privacyfriendlyfinance.R;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.AccountDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.CategoryDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.RepeatingTransactionDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.activities.viewmodel.TransactionDialogViewModel;
import org.ixdavex.privacyfriendlyfinance.persistence.Account;
import org.ixdavex.privacyfriendlyfinance.persistence.Category;
import org.ixdavex.privacyfriendlyfinance.persistence.RepeatingTransaction;
import org.ixdavex.privacyfriendlyfinance.persistence.Transaction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** The 8 layouts bound through DataBindingUtil and the app's mappers, with their view models. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * Binding updates from the model are posted, so views show model changes only after this runs.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Gives the spinner items so that the binding's selection index points at something; the same
     * list goes to the view model.
     */
    private static <T> List<T> spinner(Spinner spinner, List<T> items) {
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items));
        return items;
    }

    /**
     * Sets id and name and returns the same object, so entities can be built inline.
     */
    private static <T extends org.ixdavex.privacyfriendlyfinance.persistence.Entity> T named(T entity, long id, String name) {
        entity.id = id;
        entity.name = name;
        return entity;
    }

    @Test
    public void everyLayoutBindsThroughDataBindingUtil() {
        // Indexes must match across this array and types: entry i of one is the binding class
        // expected for entry i of the other.
        int[] layouts = {R.layout.activity_base, R.layout.activity_stacked, R.layout.content_transaction_list, R.layout.dialog_account,
                R.layout.dialog_category, R.layout.dialog_repeating_transaction, R.layout.dialog_transaction, R.layout.fragment_currency_input};
        Class<?>[] types = {ActivityBaseBindingImpl.class, ActivityStackedBindingImpl.class, ContentTransactionListBindingImpl.class,
                DialogAccountBindingImpl.class, DialogCategoryBindingImpl.class, DialogRepeatingTransactionBindingImpl.class,
                DialogTransactionBindingImpl.class, FragmentCurrencyInputBindingImpl.class};
        for (int i = 0; i < layouts.length; i++) {
            // A null parent and a null component: only the class of the returned binding matters
            // here.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false, null);
            assertSame(types[i], binding.getClass());
        }
        FrameLayout parent = new FrameLayout(context);
        // With a parent and attachToRoot true, the binding's root becomes the parent's first
        // child.
        ActivityStackedBinding stacked = DataBindingUtil.inflate(inflater, R.layout.activity_stacked, parent, true, null);
        assertSame(parent.getChildAt(0), stacked.getRoot());
        assertTrue(stacked.contentFrame instanceof FrameLayout);
        ContentTransactionListBinding list = ContentTransactionListBinding.inflate(inflater);
        // The layout's root is the LinearLayout field.
        assertSame(list.getRoot(), list.linearLayoutRoot);
        assertEquals(R.id.recycler_view, list.recyclerView.getId());
    }

    @Test
    public void accountDialogAndItsCurrencyInputBindBothWays() {
        Account account = new Account();
        account.name = "Bank";
        // -1250 cents shows as "12.50" with Debit checked: the field holds the size and the radio
        // buttons hold the sign.
        account.startBalance = -1250;
        DialogAccountBinding binding = DialogAccountBinding.inflate(inflater);
        AccountDialogViewModel viewModel = new AccountDialogViewModel(context, account);
        binding.setViewModel(viewModel);
        idle();
        assertEquals("Bank", text(binding.editTextAccountName));
        assertEquals("12.50", text(binding.include.dialogTransactionAmount));
        assertTrue(binding.include.radioButtonTransactionExpense.isChecked());
        assertFalse(binding.include.radioButtonTransactionIncome.isChecked());
        assertEquals("Debit", text(binding.include.radioButtonTransactionExpense));
        assertEquals("Credit", text(binding.include.radioButtonTransactionIncome));
        assertEquals(context.getColor(R.color.amount_expense), binding.include.dialogTransactionAmount.getCurrentTextColor());

        binding.editTextAccountName.setText("Savings");
        // The typed "7.5" is not reformatted, yet the model already holds 750 cents, positive
        // because Credit is checked.
        binding.include.dialogTransactionAmount.setText("7.5");
        binding.include.radioButtonTransactionIncome.setChecked(true);
        idle();
        assertEquals("7.5", text(binding.include.dialogTransactionAmount));
        assertEquals(context.getColor(R.color.amount_income), binding.include.dialogTransactionAmount.getCurrentTextColor());
        assertEquals("Savings", viewModel.getAccount().name);
        assertEquals(750, viewModel.getAccount().startBalance);

        // Model changes reach the views after the idle.
        viewModel.setName("Cash");
        viewModel.setExpense(true);
        idle();
        assertEquals("Cash", text(binding.editTextAccountName));
        assertTrue(binding.include.radioButtonTransactionExpense.isChecked());
        // Text that is not a number reads as an amount of 0, with no idle needed for the
        // view-to-model direction.
        binding.include.dialogTransactionAmount.setText("abc");
        assertEquals(0, viewModel.getAmount());
    }

    @Test
    public void categoryDialogBindsNameAndBudgetBothWays() {
        Category category = new Category();
        category.name = "Food";
        category.budget = 20000L;
        DialogCategoryBinding binding = DialogCategoryBinding.inflate(inflater);
        CategoryDialogViewModel viewModel = new CategoryDialogViewModel(category);
        binding.setViewModel(viewModel);
        idle();
        assertEquals("Food", text(binding.editTextAccountName));
        // 20000 cents shows as "200.00".
        assertEquals("200.00", text(binding.editTextBudget));

        binding.editTextAccountName.setText("Travel");
        binding.editTextBudget.setText("99.999");
        assertEquals("Travel", viewModel.getCategory().name);
        // "99.999" is rounded to whole cents: 9999.9 becomes 10000.
        assertEquals(Long.valueOf(10000), viewModel.getCategory().budget);
        binding.editTextBudget.setText(" ");
        // Blank text means no budget, null rather than 0.
        assertNull(viewModel.getCategory().budget);
        viewModel.setBudget("5");
        idle();
        // A budget set as text is shown as given, "5" and not "5.00".
        assertEquals("5", text(binding.editTextBudget));
    }

    @Test
    public void transactionDialogBindsSpinnersDateAndIncludeBothWays() {
        List<Account> accounts = Arrays.asList(named(new Account(), 1, "Cash"), named(new Account(), 2, "Bank"));
        List<Category> categories = Arrays.asList(named(new Category(), 3, "Food"), named(new Category(), 4, "Rent"));
        // accountId 2 sits at spinner position 1, categoryId 3 at position 0, and the positive 300
        // makes Income the checked button.
        Transaction transaction = named(new Transaction(LocalDate.of(2026, 3, 4)), 5, "Lunch");
        transaction.accountId = 2;
        transaction.categoryId = 3;
        transaction.amount = 300;
        DialogTransactionBinding binding = DialogTransactionBinding.inflate(inflater);
        spinner(binding.accountSpinner, accounts);
        spinner(binding.categorySpinner, categories);
        TransactionDialogViewModel viewModel = new TransactionDialogViewModel(context, transaction, accounts, categories);
        binding.setViewModel(viewModel);
        idle();
        assertEquals("Lunch", text(binding.editTextTransactionName));
        assertEquals(TransactionDialogViewModel.formatDate(LocalDate.of(2026, 3, 4)), text(binding.dialogTransactionDate));
        assertEquals(1, binding.accountSpinner.getSelectedItemPosition());
        assertEquals(0, binding.categorySpinner.getSelectedItemPosition());
        assertEquals("Expense", text(binding.include.radioButtonTransactionExpense));
        assertEquals("Income", text(binding.include.radioButtonTransactionIncome));
        assertTrue(binding.include.radioButtonTransactionIncome.isChecked());

        // Spinner position 1 is category id 4, and Expense turns the stored 300 into -300, checked
        // at 790 and 792.
        binding.categorySpinner.setSelection(1);
        binding.include.radioButtonTransactionExpense.setChecked(true);
        binding.editTextTransactionName.setText("Dinner");
        idle();
        viewModel.setDate(LocalDate.of(2026, 3, 5));
        // The index goes from model to spinner, and accountId becomes 1, the id at position 0.
        viewModel.setAccountIndex(0);
        idle();
        assertEquals(0, binding.accountSpinner.getSelectedItemPosition());
        assertEquals(TransactionDialogViewModel.formatDate(LocalDate.of(2026, 3, 5)), text(binding.dialogTransactionDate));
        Transaction edited = viewModel.getTransaction();
        assertEquals("Dinner", edited.name);
        assertEquals(4, edited.categoryId);
        assertEquals(1, edited.accountId);
        assertEquals(-300, edited.amount);
    }

    @Test
    public void repeatingDialogBindsIntervalUnitEndAndClearsTheEnd() {
        List<Account> accounts = Arrays.asList(named(new Account(), 1, "Cash"));
        List<Category> categories = Arrays.asList(named(new Category(), 2, "Rent"));
        // Id 0 marks it as new. Interval 1 and weekly false are the defaults, which is why Months
        // is checked.
        RepeatingTransaction repeating = new RepeatingTransaction(named(new Transaction(LocalDate.of(2026, 1, 1)), 0, "Flat"));
        repeating.end = LocalDate.of(2026, 6, 1);
        DialogRepeatingTransactionBinding binding = DialogRepeatingTransactionBinding.inflate(inflater);
        spinner(binding.accountSpinner, accounts);
        spinner(binding.categorySpinner, categories);
        RepeatingTransactionDialogViewModel viewModel = new RepeatingTransactionDialogViewModel(context, repeating, accounts, categories);
        binding.setViewModel(viewModel);
        idle();
        assertEquals("Flat", text(binding.editTextTransactionName));
        assertEquals("1", text(binding.editTextInterval));
        assertTrue(binding.radioButtonMonths.isChecked());
        assertEquals(TransactionDialogViewModel.formatDate(LocalDate.of(2026, 6, 1)), text(binding.dialogTransactionDate));
        // The clear button is shown only while an end is set.
        assertEquals(View.VISIBLE, binding.imageButtonClearEnd.getVisibility());
        assertEquals("Expense", text(binding.include.radioButtonTransactionExpense));

        binding.radioButtonWeeks.setChecked(true);
        binding.editTextInterval.setText("3");
        // Clearing hides the button, shows "No end" and sets end to null.
        binding.imageButtonClearEnd.performClick();
        idle();
        assertEquals(View.GONE, binding.imageButtonClearEnd.getVisibility());
        assertEquals("No end", text(binding.dialogTransactionDate));
        RepeatingTransaction edited = viewModel.getRepeatingTransaction();
        assertTrue(edited.weekly);
        assertEquals(3, edited.interval);
        assertNull(edited.end);
        // The transaction had no account set, and it ends with id 1, the only account at position
        // 0.
        assertEquals(1, edited.accountId);
        // Both "0" and an empty interval give 1, replacing the 3 set before.
        binding.editTextInterval.setText("0");
        assertEquals(1, viewModel.getRepeatingTransaction().interval);
        binding.editTextInterval.setText("");
        assertEquals(1, viewModel.getRepeatingTransaction().interval);
    }

    @Test
    public void mappersKeepTheirRules() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        androidx.databinding.DataBinderMapperImpl root = new androidx.databinding.DataBinderMapperImpl();
        View tagged = new View(context);
        // An id that is not a layout gives null.
        assertNull(mapper.getDataBinder(null, tagged, R.string.app_name));
        // A view with no layout tag throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, tagged, R.layout.dialog_account));
        tagged.setTag("layout/dialog_category_0");
        // A tag naming another layout throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged, R.layout.dialog_account));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.dialog_account));
        // The root mapper turns a layout tag into its id, and an unknown tag into 0; the app's
        // mapper gives 0 for null.
        assertEquals(R.layout.dialog_category, root.getLayoutId("layout/dialog_category_0"));
        assertEquals(0, root.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // Each BR constant's name must come back from its id.
        for (Field field : BR.class.getFields()) {
            assertEquals(field.getName(), root.convertBrIdToString(field.getInt(null)));
        }
        // 17 gives null.
        assertNull(root.convertBrIdToString(17));
    }
}
