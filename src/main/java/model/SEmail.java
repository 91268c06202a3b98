/*
 * Email entity in table email whose id is a random UUID assigned at construction, not by
 * Hibernate.
 */
package model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.UUID;

@Entity
@Table(name = "email")
@lombok.Data
public class SEmail {
    @Id
    private String eid = UUID.randomUUID().toString();
    private String cid;
    private String to;
    private String subject;
    private String body;
}
