package kz.pritaza.bilet.ktjbilets.pojo.refund;

import B4.a_2;
import B4.c_2;

/**
 * Only the refund transaction id is mapped; other keys in the confirm response are ignored.
 */
public class TicketRefundConfirmResponse {
    /**
     * The field name differs from the JSON key "returnOperationTransactionId".
     */
    @a_2
    @c_2("returnOperationTransactionId")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

}
