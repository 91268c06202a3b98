/*
 * Product entity whose id callers must set; categoryId is a plain string, not a mapped relation.
 */
package model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

@Entity
@lombok.Data
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class Product {
    @Id
    private String id;
    private String categoryId;
    private String name;
    private String description;
    private double price;
}
