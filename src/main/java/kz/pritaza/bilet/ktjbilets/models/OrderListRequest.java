package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * The explicit one-argument constructor serves as the builder's all-args constructor.
 */
@Builder
@NoArgsConstructor
public class OrderListRequest {
    /**
     * Sent under "list_form", wrapping the page and limit.
     */
    @c_2("list_form")
    @a_2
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
