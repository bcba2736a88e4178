/*
 * Flattens transactions into one raw list for a sectioned display, inserting a formatted date
 * String before the first transaction of each date; null or empty input gives an empty list.
 */
package com.ralmetra.android.utilities;

import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Transaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionsUtil {
    public static List listWithHeadersFromTransactions(List<Transaction> transactions, SessionManager session) {
        List dateAndTransactionList = new ArrayList();

        if (transactions == null || transactions.isEmpty()) {
            return dateAndTransactionList;
        }

        for (Transaction transaction : transactions) {
            String formattedDate = Formatters.formatDateForEST(transaction.getDate(), session);
            // contains scans the whole list, so a date already seen is never repeated. For dates
            // D1, D2, D1 the result is [D1, t1, D2, t2, t3], with t3 under the D2 header.
            if (!dateAndTransactionList.contains(formattedDate)) {
                dateAndTransactionList.add(formattedDate);
            }

            dateAndTransactionList.add(transaction);
        }

        return dateAndTransactionList;
    }
}
