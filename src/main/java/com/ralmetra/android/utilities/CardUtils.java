package com.ralmetra.android.utilities;

import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.CashPickupProvider;
import com.ralmetra.android.models.MoneyTransferServices;
import com.ralmetra.android.models.TransferMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Set of utility methods to safely traverse data in {@link Card} objects.
 */
public class CardUtils {

    /**
     * Reads a {@link Card} object's current balance.
     * @param card The {@link Card} object
     * @return The card's current balance, or 0 if there is no card
     */
    public static double safeCurrentBalanceFor(Card card) {
        // A missing card reads as a zero balance, so callers cannot tell it apart from a real
        // zero.
        return (card != null) ? card.getCurrentBalance() : 0.0;
    }

    /**
     * Reads a {@link Card} object's currency id.
     * @param card The {@link Card} object
     * @return The card's currency id, or 0 if there is no card
     */
    public static int safeCurrencyIdFor(Card card) {
        return (card != null) ? card.getCurrencyId() : 0;
    }

    /**
     * Reads a {@link Card} object's currency code.
     * @param card The {@link Card} object
     * @return The card's currency code, or an empty String if there is no card
     */
    public static String safeCurrencyCodeFor(Card card) {
        String result = "";
        if (card != null) {
            result = card.getCurrencyCode();
        }
        // A null currency code on a card also becomes the empty string.
        return (result != null) ? result : "";
    }

    /**
     * Reads a {@link Card} object's money transfer providers.
     * @param card The {@link Card} object
     * @return A {@link List} of all providers that service this card, or an empty list if there is
     * no card
     */
    public static List<CashPickupProvider> safeCashPickupProvidersFor(Card card) {
        // The empty list is only a fallback for a null card; a card's own null list is returned as
        // is.
        List<CashPickupProvider> providers = new ArrayList<>();
        if (card != null) {
            providers = card.getCashPickupProviders();
        }
        return providers;
    }

    /**
     * Reads a {@link Card} object's money transfer services.
     * @param card The {@link Card} object
     * @return The card's {@link MoneyTransferServices}, or a new empty instance if there is
     * no card
     */
    public static MoneyTransferServices safeMoneyTransferServicesFor(Card card) {
        // As with providers, only a null card gives the new empty instance.
        MoneyTransferServices moneyTransferServices = new MoneyTransferServices();
        if (card != null) {
            moneyTransferServices = card.getMoneyTransferServices();
        }
        return moneyTransferServices;
    }

    /**
     * Reads a {@link Card} object's DirectPay eligibility.
     * @param card The {@link Card} object
     * @return Whether the card is DirectPay eligible, or false if there is no card
     */
    public static boolean isDirectPayEligibleFor(Card card) {
        Boolean directPayRule = (card != null) ? card.getDirectPayEligible() : Boolean.FALSE;
        // A null eligibility value counts as not eligible.
        return (directPayRule != null) ? directPayRule : false;
    }

    /**
     * Returns an empty map for null input; the values are the getters' results and are not checked
     * for null.
     */
    public static HashMap<TransferMethod, Boolean> convertTransferServicesToList(MoneyTransferServices moneyTransferServices) {
        HashMap<TransferMethod, Boolean> methodStatuses = new HashMap<>();
        if (moneyTransferServices != null) {
            methodStatuses.put(TransferMethod.CARD_TO_CARD, moneyTransferServices.getCardToCardTransfer());
            methodStatuses.put(TransferMethod.CARD_TO_BANK, moneyTransferServices.getCardToBankAccount());
            methodStatuses.put(TransferMethod.DIRECT_PAY, moneyTransferServices.getDirectPayEligible());
            methodStatuses.put(TransferMethod.CASH_PICKUP, moneyTransferServices.getCardToCashPickup());
            methodStatuses.put(TransferMethod.MOBILE_TOP_UP, moneyTransferServices.getTopUp());
            methodStatuses.put(TransferMethod.EXTERNAL_WESTERN_UNION, moneyTransferServices.getExternalWesternUnion());
        }
        return methodStatuses;
    }

    /**
     * Maps a product group id to a client code; an unlisted or null id returns null. The map is
     * rebuilt on every call.
     */
    public static String convertProductGroupToClient(Integer productGroupId) {
        Map<Integer, String> testClientMap = new HashMap<>();
        testClientMap.put(59, "BWP");
        testClientMap.put(60, "BWP");
        testClientMap.put(61, "BWP");
        testClientMap.put(66, "BWP");
        testClientMap.put(70, "BWP");
        testClientMap.put(73, "BWP");
        testClientMap.put(1, "BWP");
        testClientMap.put(2, "BWP");
        testClientMap.put(3, "BWP");
        testClientMap.put(4, "BWP");
        testClientMap.put(5, "BWP");
        testClientMap.put(7, "BWP");
        testClientMap.put(8, "BWP");
        testClientMap.put(11, "BWP");
        testClientMap.put(12, "BWP");
        testClientMap.put(14, "BWP");
        testClientMap.put(21, "BWP");
        testClientMap.put(33, "BWP");
        testClientMap.put(34, "BWP");
        testClientMap.put(35, "BWP");
        testClientMap.put(36, "BWP");
        testClientMap.put(50, "BWP");
        testClientMap.put(62, "BWP");
        testClientMap.put(63, "BWP");
        testClientMap.put(19, "CCL");
        testClientMap.put(20, "CCL");
        testClientMap.put(30, "CCL");
        testClientMap.put(37, "Costa");
        testClientMap.put(39, "Costa");
        testClientMap.put(40, "Costa");
        testClientMap.put(44, "Costa");
        testClientMap.put(45, "Costa");
        testClientMap.put(9, "NCL");
        testClientMap.put(10, "NCL");
        testClientMap.put(67, "NCL");
        return testClientMap.get(productGroupId);
    }
}
