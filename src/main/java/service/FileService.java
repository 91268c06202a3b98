/*
 * Transactional Spring service that stores and loads SFile entities through the current Hibernate
 * session, keyed by their fid.
 */
package service;

import model.SFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
@lombok.Data
@lombok.AllArgsConstructor
public class FileService  {
  private static final Logger log = LogManager.getLogger(FileService.class);
  final SessionFactory f;


  public String insert( SFile s) {
    log.info("start");
    f.getCurrentSession().persist(s);
    log.info("end");
    // The fid is set when the SFile is constructed, so it can be returned without waiting for a
    // flush.
    return s.getFid();
  }

  public SFile getFile(String id) {
    // Returns null when no row has this id.
    return f.getCurrentSession().get(SFile.class, id);
  }
}
