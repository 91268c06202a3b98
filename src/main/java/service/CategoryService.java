/*
 * Transactional Spring service that writes fixed sample Category rows through the current
 * Hibernate session of the injected SessionFactory.
 */
package service;

import model.Category;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@lombok.AllArgsConstructor
@lombok.Data
public class CategoryService {
    private static final Logger log = LogManager.getLogger(CategoryService.class);
    final SessionFactory f;

    public void insert() {
        log.info("start");
        Category cat = new Category(null, "cat", "catttte");
        f.getCurrentSession().persist(cat);
        // A new instance is created rather than persisting cat again, because persisting an
        // already managed object adds no second row.
        cat = new Category(null, "cat", "catttte");
        f.getCurrentSession().persist(cat);
        log.info("end");
    }

}
