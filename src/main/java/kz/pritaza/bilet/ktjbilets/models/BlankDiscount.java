package kz.pritaza.bilet.ktjbilets.models;

import B4.a_2;
import B4.c_2;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Discount settings serialized under the keys useDiscount and discount.
 */
@Builder
@Getter
@Setter
public class BlankDiscount {
    @a_2
    @c_2("useDiscount")
    public Boolean useDiscount;
    @a_2
    @c_2("discount")
    public String discount;
}
