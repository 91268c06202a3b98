/*
 * Tests the services against one shared Spring context and its in-memory database: each test
 * writes through a service bean, then reads the rows back with a query on the entity name and
 * compares them by value to what was written. Because the context is static, stored rows persist
 * from one test to the next.
 */
package service;

import static org.junit.jupiter.api.Assertions.*;

import config.AppConfig;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import model.*;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.dao.DataIntegrityViolationException;

class ServicesTest {
    static final AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(AppConfig.class);

    static <T> List<T> all(Class<T> c) {
        // Builds the HQL from the simple class name, which is the default entity name, and runs it
        // in a session that fromSession opens and closes.
        return ctx.getBean(SessionFactory.class).fromSession(s -> s.createQuery("from " + c.getSimpleName(), c).list());
    }

    @Test
    void storesFileMadeFromDiskAndReadsItBack(@TempDir Path dir) throws Exception {
        File file = Files.write(dir.resolve("upload"), "%PDF-1.4\n".getBytes()).toFile();
        SFile s = new SFile(file, "report.pdf");
        assertEquals("application/pdf", s.getMimetype());
        assertEquals(".pdf", s.getExt());
        FileService files = ctx.getBean(FileService.class);
        assertEquals(s.getFid(), files.insert(s));
        assertEquals(s, files.getFile(s.getFid()));
        assertNull(files.getFile("unknown"));
    }

    @Test
    void storesEmails() {
        SEmail a = new SEmail(), b = new SEmail();
        a.setTo("a@shop");
        a.setSubject("hello");
        b.setBody("text");
        ctx.getBean(EmailService.class).insert(a);
        ctx.getBean(EmailService.class).insert(b);
        // Sets compare regardless of row order, and the two emails differ because each drew its
        // own UUID.
        assertEquals(Set.of(a, b), Set.copyOf(all(SEmail.class)));
    }

    @Test
    void storesSampleCategoriesUnderGeneratedIds() {
        ctx.getBean(CategoryService.class).insert();
        List<Category> cats = all(Category.class);
        assertEquals(2, cats.size());
        assertNotEquals(cats.get(0).getId(), cats.get(1).getId());
        cats.forEach(c -> assertEquals(new Category(c.getId(), "cat", "catttte"), c));
    }

    @Test
    void storesSampleProductOnce() {
        ProductService products = ctx.getBean(ProductService.class);
        products.insert();
        // Reusing the fixed id must violate the primary key and surface as
        // DataIntegrityViolationException, leaving a single stored row.
        assertThrows(DataIntegrityViolationException.class, products::insert);
        assertEquals(List.of(new Product("1e52a4b7-e2f0-4dc4-9409-166447c54601", null, "cat", "catttte", 100)),
                all(Product.class));
    }
}
