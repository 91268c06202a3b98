/*
 * Builds the Spring context behind the services: beans are scanned from the service package,
 * Hibernate maps entity classes from the model package, and a Hibernate transaction manager built
 * on that session factory runs annotated transactions.
 */
package config;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/** Creates the services; an H2 database in memory, set up by hibernate.properties. */
@Configuration
@ComponentScan("service")
@EnableTransactionManagement
public class AppConfig {

    @Bean
    public LocalSessionFactoryBean sessionFactory() {
        LocalSessionFactoryBean f = new LocalSessionFactoryBean();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive until the JVM exits, not just while
        // a connection is open.
        f.setDataSource(new DriverManagerDataSource("jdbc:h2:mem:shop;DB_CLOSE_DELAY=-1"));
        f.setPackagesToScan("model");
        return f;
    }

    @Bean
    public HibernateTransactionManager transactionManager(SessionFactory f) {
        return new HibernateTransactionManager(f);
    }
}
