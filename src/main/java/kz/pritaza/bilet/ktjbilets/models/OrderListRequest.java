/*
 * Wraps the paging properties under list_form, so page 1 with limit 20 serializes as
 * {"list_form":{"page":1,"limit":20}}.
 */
package kz.pritaza.bilet.ktjbilets.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
public class OrderListRequest {
    @SerializedName("list_form")
    @Expose
    public OrderListProp listForm;

    public OrderListRequest(OrderListProp listForm) {
        this.listForm = listForm;
    }

    public OrderListProp getListForm() {
        return listForm;
    }

    public void setListForm(OrderListProp listForm) {
        this.listForm = listForm;
    }
}
