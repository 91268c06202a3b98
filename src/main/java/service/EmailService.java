/*
 * Transactional Spring service that saves a given SEmail in the current Hibernate session.
 */
package service;

import model.SEmail;

import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@lombok.Data
@lombok.AllArgsConstructor
public class EmailService  {
  final SessionFactory f;


  public void insert( SEmail sEmail) {
    f.getCurrentSession().persist(sEmail);
  }

}
