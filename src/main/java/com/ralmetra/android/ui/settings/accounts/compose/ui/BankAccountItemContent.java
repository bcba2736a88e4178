/*
 * Composes one entry of a lazy list of bank accounts. The list passes an index, and the typed
 * invoke reads the BankAccount there, builds a column layout node step by step and calls
 * RowWithIconColumnStartEnd inside it. The row's text is the beneficiary name (or a fixed
 * fallback) and the account name. Its trailing content comes from BankAccountRowEndContent, and
 * its click handler is a remembered BankAccountSelectAction bound to onBankSelected and the
 * account. Each group, node and source marker opened in the body is closed in reverse order, and
 * the body is skipped when the change bits and composer show nothing to redo.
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
 * Lazy list item content: renders one bank account as a horizontally padded column
 * holding a clickable row that reports the account to {@code onBankSelected}.
 */
public final class BankAccountItemContent implements Function4 {
    /**
     * The calling lazy list reads entries from here by index, so every element it can ask for must
     * be a BankAccount.
     */
    final List items;
    /**
     * Reached through the remembered click handler; an instance that is not equal to the previous
     * one makes that handler be rebuilt.
     */
    final Function1 onBankSelected;

    public BankAccountItemContent(List items, Function1 onBankSelected) {
        this.items = items;
        this.onBankSelected = onBankSelected;
    }

    /**
     * Untyped entry point: unboxes index and the change mask through Number, casts the rest and
     * delegates to the typed overload, then returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma");
        // dirty starts from the caller's change bits, two per parameter: mask 6 for scope and 48
        // for index, where the upper bit of a pair means changed and the lower bit means
        // unchanged.
        int dirty = changed;
        // The composer compares an argument itself only when the caller left its slot empty,
        // setting 4 or 2 for scope and 32 or 16 for index.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The first argument is false only when dirty & 147 equals 146, meaning bits 2, 16 and 128
        // set and bit 1 clear. Bit 128 is never set here, so it must arrive in changed. For
        // example, with no caller bits and nothing changed, dirty is 2 | 16 = 18, and 18 & 147 =
        // 18, not 146.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        802480018,
                        dirty,
                        -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // Throws if index is outside items or if the element there is not a BankAccount.
            BankAccount bankAccount = (BankAccount) items.get(index);
            // Fixed group key keeps this item's slots apart from the rest; endReplaceGroup closes
            // it only after every marker below has ended.
            composer.startReplaceGroup(-618100896);
            ComposerKt.sourceInformation(composer, "CN(bankAccount)*191@8441L3694:BankAccountsListScreen.kt#a9j78c");
            // 16 dp on left and right; mask 2 makes the vertical argument take its default, so the
            // 0.0F passed there is not used.
            Modifier modifier = PaddingKt.padding_VpY3zN4$default((Modifier) Modifier.Companion_2,
                    Dp.constructor_impl(16.0F), 0.0F, 2, null);
            ComposerKt.sourceInformationMarkerStart(composer, 1341605231,
                    "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo");
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion_2.getStart(), composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -1159599143,
                    "CC(Layout)P(!1,2)80@3267L27,83@3433L360:Layout.kt#80mrfh");
            // The 64-bit key hash is folded to an int by XOR of its two halves, and this int is
            // later stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion_2.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -553112988,
                    "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp");
            // Nodes can be emitted only through an Applier; otherwise this call throws.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node comes from the factory; on later passes the
            // node already at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Updater.set pushes a value to the node only when the node is new or the value
            // differs from the one remembered.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
            Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion_2.getSetCompositeKeyHash();
            // The same rule, written out for the key hash: the remembered int is compared, and
            // both slot and node are updated only on insert or change.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            ComposerKt.sourceInformationMarkerStart(composer, 1203734956,
                    "C199@8919L31,200@8998L3106,194@8593L3512:BankAccountsListScreen.kt#a9j78c");
            String beneficiaryName = bankAccount.beneficiary.name;
            // A null beneficiary name falls back to the fixed label, while a null beneficiary
            // throws here; the account name is passed on even if null.
            String mainText = beneficiaryName == null ? "Bank account name" : beneficiaryName;
            String smallText = bankAccount.name;
            ComposerKt.sourceInformationMarkerStart(composer, -792446882,
                    "CC(remember):BankAccountsListScreen.kt#9igjgp");
            // The non-short-circuit | runs both comparisons every time so each keeps its slot;
            // with ||, a changed callback would skip the account check and shift later slot reads.
            // The callback is compared by equality, the account by identity.
            boolean invalid = composer.changed(onBankSelected) | composer.changedInstance(bankAccount);
            Object remembered = composer.rememberedValue();
            // Empty marks first composition, so the handler is built then and again whenever
            // either input differs.
            if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                remembered = (Function1) new BankAccountSelectAction(onBankSelected, bankAccount);
                composer.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The row gets the bank icon, both texts and the remembered handler; its trailing slot
            // is a remembered composable lambda that wraps BankAccountRowEndContent for this
            // account.
            NavigatorGenericViewsKt.RowWithIconColumnStartEnd(R.drawable.bank_accounts_icon,
                    mainText, false, smallText, null, 0, null, null, onClick,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1700383349, true,
                            new BankAccountRowEndContent(bankAccount), composer, 54),
                    composer, 805306758, 240);
            // Ending runs in reverse of opening: screen and Column content markers first, then
            // endNode for the node started above, then the node, layout and column markers.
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
        // Nothing to redo, so the composer keeps this item's previous output unchanged.
        composer.skipToGroupEnd();
    }
}
