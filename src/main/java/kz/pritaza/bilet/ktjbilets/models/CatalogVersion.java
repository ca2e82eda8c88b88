/*
 * Catalog id, name and version number, with Lombok getters, setters, a no-arg constructor and an
 * all-args constructor.
 */
package kz.pritaza.bilet.ktjbilets.models;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class CatalogVersion {
    private int Id;
    private String CatalogName;
    private int Version;
}
