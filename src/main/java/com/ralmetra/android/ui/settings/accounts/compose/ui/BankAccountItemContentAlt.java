/*
 * Composes one entry of a second lazy list of bank accounts, using the same flow as
 * BankAccountItemContent but with its own group and lambda keys. The typed invoke takes the
 * account at the given index from the captured items list and emits a padded column node by hand.
 * Inside that node it calls RowWithIconColumnStartEnd with the beneficiary or fallback label, the
 * account name and a trailing BankAccountRowEndContentAlt. The click handler is a
 * BankAccountSelectActionAlt, remembered until the callback or the account changes. Groups,
 * markers and the node are closed in reverse order of opening, and the whole body is skipped when
 * the change bits and composer allow it.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.ralmetra.android.R;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.ui.compose.NavigatorGenericViewsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list item content for the second bank accounts list: same row layout as
 * {@link BankAccountItemContent}, with its own composition groups.
 */
public final class BankAccountItemContentAlt implements Function4 {
    /**
     * Indexes handed in by the lazy list are looked up here, so each reachable element must be a
     * BankAccount.
     */
    final List items;
    /**
     * Captured by the remembered click handler; passing an unequal instance on recomposition
     * rebuilds that handler.
     */
    final Function1 onBankSelected;

    public BankAccountItemContentAlt(List items, Function1 onBankSelected) {
        this.items = items;
        this.onBankSelected = onBankSelected;
    }

    /**
     * Bridge for untyped callers: index and change mask are unboxed through Number, the other
     * arguments are cast, and the typed overload runs before Unit is returned.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        // Two change bits per parameter live in dirty: mask 6 covers scope and 48 covers index,
        // with the higher bit of each pair meaning changed and the lower meaning unchanged.
        int dirty = changed;
        // An empty slot from the caller makes the composer compare the argument here, adding 4 or
        // 2 for scope and 32 or 16 for index.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Execution may be skipped only when dirty & 147 is exactly 146, which needs bits 2, 16
        // and 128 set and bit 1 clear, with 128 coming only from changed. For example, unchanged
        // scope and index with no caller bits give 2 | 16 = 18, and 18 & 147 stays 18.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        802480018,
                        dirty,
                        -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An index outside items, or an element of another type, throws here.
            BankAccount bankAccount = (BankAccount) items.get(index);
            // This group key differs from the one in BankAccountItemContent, so the two lists'
            // items keep separate slot groups; it is closed by endReplaceGroup at the end.
            composer.startReplaceGroup(-759739490);
            ComposerKt.sourceInformation(composer, "CN(bankAccount)*268@13082L3783:BankAccountsListScreen.kt#a9j78c");
            // Left and right padding of 16 dp; bit 2 of the mask sends the vertical argument to
            // its default, ignoring the 0.0F given.
            Modifier modifier = PaddingKt.padding_VpY3zN4$default((Modifier) Modifier.Companion_2,
                    Dp.constructor_impl(16.0F), 0.0F, 2, null);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231,
                    "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion_2.getStart(), composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -1159599143,
                    "CC(Layout)P(!1,2)80@3267L27,83@3433L360:Layout.kt#80mrfh");
            // Long.hashCode folds the 64-bit composite key to an int by XOR of its halves before
            // it is stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion_2.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988,
                    "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp");
            // Emitting a node requires an Applier, and the call throws when there is none.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A fresh node is created only while inserting; otherwise the existing node at this
            // slot is used again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each Updater.set compares against the remembered value and touches the node only on
            // insert or when the value changed.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            // The key hash follows the same compare-then-apply rule, written out with the
            // remembered int.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(composer, 1988804101,
                    "C277@13651L31,278@13730L3104,272@13325L3510:BankAccountsListScreen.kt#a9j78c");
            String beneficiaryName = bankAccount.beneficiary.name;
            // A missing beneficiary name yields the fixed label, while a missing beneficiary
            // throws; the account name is passed through unchanged, null included.
            String mainText = beneficiaryName == null ? "Bank account name" : beneficiaryName;
            String smallText = bankAccount.name;
            ComposerKt.sourceInformationMarkerStart(composer, -905669401,
                    "CC(remember):BankAccountsListScreen.kt#9igjgp");
            // Using | rather than || makes both checks consume their slots on every pass, keeping
            // later slot reads aligned. The callback is checked by equality, the account by
            // identity.
            boolean invalid = composer.changed(onBankSelected) | composer.changedInstance(bankAccount);
            Object remembered = composer.rememberedValue();
            // An Empty slot means first composition, so the handler is created then and whenever
            // either check reports a change.
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                remembered = (Function1) new BankAccountSelectActionAlt(onBankSelected, bankAccount);
                composer.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The trailing slot is a remembered composable lambda wrapping
            // BankAccountRowEndContentAlt for this account, alongside the icon, both texts and the
            // remembered handler.
            NavigatorGenericViewsKt.RowWithIconColumnStartEnd(R.drawable.bank_accounts_icon,
                    mainText, false, smallText, null, 0, null, null, onClick,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1309980172, true,
                            new BankAccountRowEndContentAlt(bankAccount), composer, 54),
                    composer, 805306758, 240);
            // Closing mirrors opening: the screen and Column content markers, then endNode, then
            // the node, layout and column markers.
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // On skip, the previous output of this item is kept as it is.
        composer.skipToGroupEnd();
    }
}
