package kz.pritaza.bilet.ktjbilets.pojo.refund;

import B4.a_2;
import B4.c_2;

/**
 * Order-level part of a refund response, read from the "OrderReturnInfo" key.
 */
public class OrderReturnInfo {

    @a_2
    @c_2("ExpressId")
    private String expressId;
    /**
     * Boxed so a missing "Status" key stays null rather than reading as zero.
     */
    @a_2
    @c_2("Status")
    private Integer status;

    public String getExpressId() {
        return expressId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
