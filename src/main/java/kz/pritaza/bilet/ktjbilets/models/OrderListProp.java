package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * The builder needs the all-args constructor written below; the no-args one remains for
 * deserialization.
 */
@Builder
@NoArgsConstructor
public class OrderListProp {
    @c_2("page")
    @a_2
    public Integer page;
    @c_2("limit")
    @a_2
    public Integer limit;

    /**
     * Both values may be null; no range check is made.
     */
    public OrderListProp(Integer page, Integer limit) {
        this.page = page;
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
