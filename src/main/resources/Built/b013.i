page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
8,2,23,16,F21,S12,E32,M8,R1,a,weapon024,10
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
8,2,28,21,F23,S13,E36,M10,R2,a,head004,6,SK3,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
9,1,26,18,F23,S14,E36,M9,R1,a,weapon026,10
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
9,1,33,23,F26,S14,E41,M10,R3,f,weapon038,8
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
10,0,29,20,F25,S15,E40,M10,R1,a,weapon033,11
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
10,0,35,26,F27,S16,E45,M12,R4,u,foot007,7,SK20,20
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
10,-1,36,26,F28,S16,E45,M12,R7,p,potion010,15,SK2,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,0,80,95,F30,S30,E60,M9,R999,a,scroll002,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
999,0,20,30,F20,S12,E25,M15,R4,a,scroll001,20
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
