/*
 * Gson model that reads one transaction id from a refund-confirmation response.
 */
package kz.pritaza.bilet.ktjbilets.pojo.refund;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketRefundConfirmResponse {
    /**
     * The long JSON key maps to a shorter field name. With no setter, Gson fills the field by
     * reflection.
     */
    @Expose
    @SerializedName("returnOperationTransactionId")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

}
