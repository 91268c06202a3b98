/*
 * Transactional Spring service that persists one hard-coded Product through the current Hibernate
 * session, logging before and after.
 */
package service;

import model.Product;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@lombok.AllArgsConstructor
@lombok.Data
public class ProductService {
    private static final Logger log = LogManager.getLogger(ProductService.class);
    final SessionFactory f;

    public void insert() {
        log.info("start");
        // Every call builds the product from the same literal values, including the same fixed
        // UUID-formatted string.
        Product product = new Product("1e52a4b7-e2f0-4dc4-9409-166447c54601",
                null, "cat",
                "catttte", 100);

        f.getCurrentSession().persist(product);
        log.info("end");

    }


}
